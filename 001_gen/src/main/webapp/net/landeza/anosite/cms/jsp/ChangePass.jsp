<jsp:include page="/WEB-INF/inc/header.jsp"/>
<p><c:out value="${message}"/></p>
<form method="post" action="changePass">
<p>Old password <input type="password" name="oldPassword"></p>
<p>New password <input type="password" name="newPassword"></p>
<button>Change password</button>
</form>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
